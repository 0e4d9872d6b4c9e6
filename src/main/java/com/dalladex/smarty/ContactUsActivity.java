/*
 * Shows a message box with send and back buttons. Send hands the typed text to a mail chooser and
 * closes the screen; back only closes it.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user write to the developer. Send builds the same Gmail intent as the share screen's
 * feedback button (ShareImage$21), with subject "Smarty" and the typed message, then closes.
 */
public class ContactUsActivity extends AppCompatActivity {

    public EditText messageEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // The box is read only when send is tapped, so the mail carries whatever text is there at
        // that moment, even an empty string.
        messageEditText = findViewById(R.id.contact_us_message);
        Button sendButton = findViewById(R.id.contact_us_send);
        Button backButton = findViewById(R.id.contact_us_back);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@developer.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Smarty");
                emailIntent.putExtra(Intent.EXTRA_TEXT, messageEditText.getText().toString());
                emailIntent.setType("text/html");
                // Restricting the intent to this package means the chooser offers only that mail
                // app.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
                // The screen closes as soon as the chooser is started, so it does not wait to
                // learn whether the mail was sent.
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
