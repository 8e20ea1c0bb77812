/*
 * Uses a single button created in code as its whole layout; the button opens MainActivity. It also
 * initialises PascImageLoader, and any Throwable from that call is caught and only printed, so the
 * screen still shows.
 */
package com.pingan.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.garneren.lib.imageloader.PascImageLoader;
import com.pingan.smt.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button=new Button(this);
        button.setText("goto");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TestActivity.this,MainActivity.class));
            }
        });
        setContentView(button);

        try {
            PascImageLoader.getInstance().init(this, 1, R.color.C_EAF7FF);
        } catch ( Throwable e) {
            e.printStackTrace();
        }
    }
}
