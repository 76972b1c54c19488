/*
 * Runs the owning listener's activity conversion on whatever thread starts it.
 */
package de.dradeto.soft.UniversalRawThumbnailer;

class StartRunnable implements Runnable {

    final StartClickListener owner;

    StartRunnable(StartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.convertAll();
    }
}
