package bestdict.common.code;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The lookup screen: shows the word that get_share stored under Lookup_word.
 */
public class SplashScreen extends Activity
{
    private TextView word;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        word = new TextView(this);
        setContentView(word);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // read on each return to the front, as get_share may have stored a new word
        word.setText(getSharedPreferences("MainActivity", MODE_PRIVATE).getString("Lookup_word", ""));
    }
}
