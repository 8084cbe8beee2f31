/*
 * Shows a contact screen where each row opens an outside app or places a call, plus a logout
 * control. onCreate binds every row from profile_main and attaches a click listener to it. Most
 * rows fire an ACTION_VIEW or ACTION_SEND intent, while the four phone rows place an ACTION_CALL
 * only once isPermissionGranted reports that CALL_PHONE is held. Both permission helpers ask for a
 * missing permission with request code 1, and onRequestPermissionsResult turns the answer into a
 * toast. Logout checks connectivity through DetectConnection, then confirms in a dialog before
 * signing out of FirebaseAuth and moving to EnterNameActivity.
 */
package com.example.zekattransit;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.example.zekattransit.verification.EnterNameActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

/**
 * Activity with one field per tappable row; every field is assigned in onCreate and is null before
 * it runs.
 */
public class ProfileActivity extends AppCompatActivity {
    ImageView logout;
    /**
     * One LinearLayout per contact row; here each is used only as a click target, so renaming a
     * field means also renaming the listener that uses it.
     */
    LinearLayout phone1,phone2,phone3,phone4,telegram,viber,whatsup,facebook,location,messenger,wechat
            ,skype,gmail,outlook,microsoft,snapchat,instagram,twitter,googleplay;
    /**
     * Set in onCreate and read later by the logout confirmation, so it must be assigned before any
     * click can reach that dialog.
     */
    private  FirebaseAuth mAuth;
    /**
     * Bound to the layout's root view in onCreate; each listener below gets its own view argument
     * and doesn't read this field.
     */
    View view;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call, or every lookup below returns null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.profile_main);

         view=findViewById(R.id.profileactivity);
        logout=findViewById(R.id.logout);
        phone1=findViewById(R.id.phone1);
        phone2=findViewById(R.id.phone2);
        phone3=findViewById(R.id.phone3);
        phone4=findViewById(R.id.phone4);
        telegram=findViewById(R.id.telegram);
        viber=findViewById(R.id.viber);
        whatsup=findViewById(R.id.whatsup);
        facebook=findViewById(R.id.facebook);
        location=findViewById(R.id.location);
        messenger=findViewById(R.id.messenger);
        wechat=findViewById(R.id.wechat);
        skype=findViewById(R.id.skype);
        gmail=findViewById(R.id.gmail);
        outlook=findViewById(R.id.outlok);
        microsoft=findViewById(R.id.microsoft);
        snapchat=findViewById(R.id.snapchat);
        instagram=findViewById(R.id.instagram);
        twitter=findViewById(R.id.twitter);
        googleplay=findViewById(R.id.plystor);



         // Fetched once here; all click handlers run after onCreate, so they always see it
         // assigned.
         mAuth= FirebaseAuth.getInstance();


        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();

                // Locale.ENGLISH keeps the decimal point a dot: %f gives six decimals, so the
                // result is geo:9.593600,41.861832. A comma-decimal locale would instead give
                // geo:9,593600,41,861832, which a map app can't split into two numbers.
                String uri = String.format(Locale.ENGLISH, "geo:%f,%f", 9.5935997,
                        41.8618322);

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI, so that case shows a toast instead of crashing.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ProfileActivity.this, "No map app installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

         googleplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                // getLaunchIntentForPackage returns null both when the package is missing and when
                // it has no launcher activity, and the check below covers both cases.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending");
                // Play Store may not be installed
                if (launchIntent != null) {
                    startActivity(launchIntent);
                }
            }
        });

        skype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                // An https link opens in whichever app claims it, or else in a browser. No catch
                // surrounds this call, so a device with nothing able to view https would throw
                // ActivityNotFoundException here. The twitter, instagram, snapchat, telegram,
                // whatsup, facebook, messenger and wechat rows follow the same pattern.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://join.skype.com/invite/EXAMPLE_INVITE"));
                startActivity(browserIntent);
            }
        });

        twitter .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_user"));
                startActivity(browserIntent);
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_user"));
                startActivity(browserIntent);
            }
        });

        snapchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.snapchat.com/add/example_user"));
                startActivity(browserIntent);
            }
        });

        gmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                // ACTION_SEND with only a text/plain type and no extras lets the user pick a
                // sending app that opens with empty content. The outlook and microsoft rows build
                // the same intent, so all three rows behave the same way.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                 emailIntent.setType("text/plain");
                startActivity(emailIntent);
            }
        });

        outlook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                startActivity(emailIntent);
            }
        });

        microsoft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                startActivity(emailIntent);
            }
        });

        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_user"));
                startActivity(browserIntent);
            }
        });

        viber .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                // The viber: scheme resolves only when an app registers it; there is no web
                // fallback as with the https rows, so without Viber a toast says so.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("viber://add?number=251900000003"));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ProfileActivity.this, "Viber is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        whatsup .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/251900000003"));
                startActivity(browserIntent);
            }
        });

        facebook .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example_user/"));
                startActivity(browserIntent);
            }
        });

        messenger .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                // Opens the same page as the facebook row, so changing one address does not change
                // the other.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example_user/"));
                startActivity(browserIntent);
            }
        });

        wechat .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPermissionGrantedlocation();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wechat.com/"));
                startActivity(browserIntent);
            }
        });

        phone1 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPermissionGranted returns false right after it asks for CALL_PHONE. On a
                // device without the grant, the first tap therefore shows only the system prompt,
                // and the user must tap again after allowing it to place the call. The other three
                // phone rows work the same way.
                if (isPermissionGranted()) {
                    Toast.makeText(ProfileActivity.this, "Zekat Office", Toast.LENGTH_SHORT).show();

                    // ACTION_CALL dials at once without the dialer's confirmation step, which is
                    // why CALL_PHONE must be held; without it, startActivity throws
                    // SecurityException.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:0250000000"));
                    startActivity(callIntent);
                }

            }
        });

        phone2 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermissionGranted()) {
                    Toast.makeText(ProfileActivity.this, "Samir", Toast.LENGTH_SHORT).show();

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:+251900000002"));
                    startActivity(callIntent);
                }

            }
        });

        phone3 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermissionGranted()) {
                    Toast.makeText(ProfileActivity.this, "Dawit", Toast.LENGTH_SHORT).show();

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:+251900000003"));
                    startActivity(callIntent);
                }

            }
        });



        phone4 .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermissionGranted()) {
                    Toast.makeText(ProfileActivity.this, "Hana", Toast.LENGTH_SHORT).show();

                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:+251900000004"));
                    startActivity(callIntent);
                }

            }
        });




        logout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // Logout is refused while offline. The Snackbar stays up for 10000 ms, and its
                // CLOSE action can have an empty handler because tapping a Snackbar action already
                // dismisses it.
                boolean checkInternet = DetectConnection.checkInternetConnection(ProfileActivity.this);

                if(! checkInternet) {
                    Snackbar.make(view,"No Internet Connection",10000).setAction("CLOSE", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.black)).setBackgroundTint(getResources()
                            .getColor(android.R.color.holo_red_light)).show();
                }else{
                    // This dialog is reached only when a connection is present; nothing is signed
                    // out until the positive button is pressed.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                    builder.setTitle("Confirmation")
                            .setMessage("You sure, that you want to logout?");

                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    FirebaseAuth.getInstance().signOut();
                                    mAuth.signOut();
                                    Toast.makeText(ProfileActivity.this,"Successfully logged out",Toast.LENGTH_SHORT).show();
                                    // finish removes this screen from the back stack, so pressing
                                    // back from EnterNameActivity doesn't return to the signed-out
                                    // profile. The startActivity below still runs, because finish
                                    // only schedules destruction.
                                    finish();
                                    Intent i = new Intent(getApplicationContext(), EnterNameActivity.class);
                                    startActivity(i);
                                }
                            });

                    builder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling only closes the dialog; the user stays signed in
                                    // and stays on this screen.
                                    dialog.cancel();
                                }
                            });

                    builder.create().show();
                }
            }
        });

    }
    /**
     * Returns true only when CALL_PHONE is already held. When it is missing, the method fires the
     * request and returns false at once, because the user's answer arrives later, in
     * onRequestPermissionsResult, and not as this method's result.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }


    /**
     * Follows the same flow as isPermissionGranted but for ACCESS_FINE_LOCATION, with the same
     * request code 1. onRequestPermissionsResult therefore can't tell the two requests apart and
     * shows the same toast for either one.
     */
    public boolean isPermissionGrantedlocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code other than 1 falls through and nothing happens; both helpers send 1.
        switch (requestCode) {
            case 1: {

                // grantResults can be empty when the request is interrupted, so the length check
                // must come before reading index 0. Only the first entry is read because each
                // request asks for a single permission.
                if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();

                }
                else {
                    Toast.makeText(getApplicationContext(),"Permission denied",Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
