/*
 * Reads the app names the user typed and opens an e-mail app addressed to the theme's contact,
 * with the names as body and the theme name in the subject.
 */
package com.example.dildar.myapplication.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

/**
 * Sends the apps the user wants themed by e-mail to MainActivity.emailAddress.
 */
public class RequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);

        final EditText requestText = findViewById(R.id.requestText);
        findViewById(R.id.sendButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty and is refused with a
                // toast.
                String apps = requestText.getText().toString().trim();
                if (apps.length() == 0) {
                    Toast.makeText(RequestActivity.this, "Please write the apps you want", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto: URI asks only e-mail apps to handle the message.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + MainActivity.emailAddress));
                // For an app name "X" the subject reads "Icon request for X".
                intent.putExtra(Intent.EXTRA_SUBJECT, "Icon request for " + MainActivity.appName);
                intent.putExtra(Intent.EXTRA_TEXT, apps);
                startActivity(intent);
            }
        });
    }
}
