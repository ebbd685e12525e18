/*
 * Shows one document's description, issuer, URI and date, taken from the launching intent's string
 * extras. The description also becomes the toolbar title, and the toolbar's navigation arrow acts
 * as back.
 */
package com.torvolin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenterix.dgr.punjab_msewa.R;

public class DetailActivity extends AppCompatActivity {
    private String uri,description,issuer,date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The extras must be read before the toolbar is set up, because the title uses
        // description.
        getstringextra();

        Toolbar toolbar = findViewById(com.inderbagga.image.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(description);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        TextView textView_title=findViewById(R.id.text_name);
        TextView textView_issuer=findViewById(R.id.text_issued);
        TextView textView_uri=findViewById(R.id.text_uri);
        TextView textView_date=findViewById(R.id.text_date);

        textView_title.setText(description);
        textView_issuer.setText(issuer);
        textView_uri.setText(uri);
        textView_date.setText(date);
    }

    /**
     * Copies the four extras into fields. An absent extra comes back as null, and any exception is
     * swallowed, leaving the remaining fields null.
     */
    private void getstringextra() {
        Intent intent=getIntent();
        try {
            description= intent.getStringExtra("description");
            issuer= intent.getStringExtra("issuer");
            uri= intent.getStringExtra("uri");
            date= intent.getStringExtra("date");
        }catch (Exception e){
        }
    }
}
