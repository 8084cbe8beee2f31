/*
 * Screen that only shows the activity_enter_name layout; it keeps no state and reads nothing from
 * the intent that started it.
 */
package com.example.zekattransit.verification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.zekattransit.R;

public class EnterNameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name);
    }
}
