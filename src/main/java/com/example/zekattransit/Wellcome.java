package com.example.zekattransit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.zekattransit.verification.EnterNameActivity;

public class Wellcome extends AppCompatActivity {
    private Thread myThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wellcome);



        // The 3000 ms wait runs off the main thread, so the splash layout stays drawn. If the
        // thread is interrupted, as onDestroy does after a rotation or back press, it never
        // navigates onward.
        myThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);
                    Intent i = new Intent(getApplicationContext(), EnterNameActivity.class);
                    startActivity(i);
                    // Finishing after launch removes the splash from the back stack.
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        myThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myThread.interrupt();
    }
}
