/*
 * Stand-in for the outside folder picker dialogs.FileDialog, which no package registry serves: a
 * small working replacement with the extras that the app uses. START_PATH (String) is the folder
 * it opens at, / where that is empty or no folder; CAN_SELECT_DIR (boolean) adds a Select button
 * that finishes with RESULT_OK and RESULT_PATH, the folder shown. Back finishes cancelled.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileDialog extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private File folder;
    private final List<File> entries = new ArrayList<File>();
    private TextView pathView;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        layout.addView(pathView);
        if (getIntent().getBooleanExtra("CAN_SELECT_DIR", false)) {
            Button select = new Button(this);
            select.setText("Select");
            select.setOnClickListener(this);
            layout.addView(select);
        }
        listView = new ListView(this);
        listView.setOnItemClickListener(this);
        layout.addView(listView);
        setContentView(layout);

        String start = getIntent().getStringExtra("START_PATH");
        File startFolder = new File(start == null ? "" : start);
        show(startFolder.isDirectory() ? startFolder : new File("/"));
    }

    // lists the parent and the sub-folders of the given folder
    private void show(File shown) {
        folder = shown;
        pathView.setText(folder.getPath());
        entries.clear();
        List<String> names = new ArrayList<String>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    entries.add(child);
                }
            }
        }
        Collections.sort(entries);
        for (File entry : entries) {
            names.add(entry.getName());
        }
        if (folder.getParentFile() != null) {
            entries.add(0, folder.getParentFile());
            names.add(0, "..");
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        show(entries.get(position));
    }

    // the Select button
    @Override
    public void onClick(View v) {
        setResult(RESULT_OK, new Intent().putExtra("RESULT_PATH", folder.getPath()));
        finish();
    }
}
