/*
 * Takes text shared from another app through ACTION_SEND, saves it in the "MainActivity"
 * preferences under "Lookup_word", then after 100 ms opens SplashScreen and finishes. The word
 * travels only through that preference, not through the launched intent.
 */
package en.ko.bestdict;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import bestdict.common.code.SplashScreen;

public class get_share extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // get intent and record it
        final Intent intent = getIntent();
        // Only on a fresh start, so a re-created activity does not save the shared text again.
        if (savedInstanceState == null)
        {
            if (intent != null)
            {
                final String action = intent.getAction();
                if (Intent.ACTION_SEND.equals(action))
                {
                    String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                    // Missing or empty text is ignored, leaving any previously saved word in
                    // place.
                    if (text != null && text.length() > 0)
                    {
                        //record it in preference
                        @SuppressWarnings("static-access")
                        SharedPreferences settings = getSharedPreferences("MainActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("Lookup_word", text);
                        // commit() writes synchronously, so the word is stored before SplashScreen
                        // is started.
                        editor.commit();
                        Log.d("Look up word saved", text);
                    }
                }
            }
        }

        Handler h = new Handler();
        h.postDelayed(new Runnable()
                {
                    public void run()
                    {
                        Intent it = new Intent(get_share.this, SplashScreen.class);
                        // Brings an existing SplashScreen instance to the front instead of
                        // stacking a new one.
                        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Start lookup Activity and finish this
                        startActivity(it);
                        // Removes this activity so Back does not return to it.
                        finish();
                    }
                }, 
                100); // 100 ms delay before starting SplashScreen
    }
}
