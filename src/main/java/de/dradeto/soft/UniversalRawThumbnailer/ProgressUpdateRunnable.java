package de.dradeto.soft.UniversalRawThumbnailer;

// this bit of source sets progressbar value and text
class ProgressUpdateRunnable implements Runnable {

    final MainActivity activity;
    private String resultPath;

    public ProgressUpdateRunnable(MainActivity activity, String resultPath) {
        this.activity = activity;
        this.resultPath = resultPath;
    }

    @Override
    public void run() {
        // Example: max 8 with 2 done gives 12.5 * 2 = 25 percent, truncated to an int.
        int converted = (int)(100.0f / activity.progressView.getMax() * activity.convertedCount);
        String conv = String.format(activity.getResources().getString(R.string.converted_proz), converted);
        activity.progressView.setProgress(activity.convertedCount);
        // put converted percentage into progress bar text
        activity.progressView.setText(conv);
    }
}
