/*
 * Stand-in for the built-in player screen: playback needs a video engine, which is not part of
 * this code. It shows the title and stream type that it was started with.
 */
package com.evsanor.predatoriptvbox.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("title") + " (" + getIntent().getStringExtra("stream_type") + ")");
        setContentView(text);
    }
}
