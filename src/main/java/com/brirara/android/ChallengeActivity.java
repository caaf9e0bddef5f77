/*
 * Hosts the challenge screen. It styles the window and action bar from a transaction context,
 * which it takes from the launch intent or from saved state, swaps challenge fragments into one
 * container, and forwards lifecycle and touch events to a LifecycleHandler and a UiController. A
 * ChallengeHandler created in onCreate holds that context and the progress start time, and the
 * activity reads both back to save state and to time the progress overlay. showProgress blocks
 * touches and records a start time; startProgressTimer later clears the overlay once a minimum
 * display time has passed. Back presses and the menu cancel button both go to the handler's
 * cancel.
 */
package com.brirara.android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.brirara.LifecycleHandler;
import com.brirara.ChallengeView;
import com.brirara.UiController;

import java.util.concurrent.TimeUnit;

import org.emvco.threeds.core.ui.ButtonType;

public class ChallengeActivity extends LostStateActivity implements ChallengeView {

    private static final String TAG = ChallengeActivity.class.getSimpleName();

    /**
     * Minimum time, one second, that the progress overlay stays up after showProgress records its
     * start. See startProgressTimer.
     */
    static final long timeoutMillis = TimeUnit.SECONDS.toMillis(1);

    Button cancelButton;
    /**
     * Created in onCreate and read by later callbacks; it holds the transaction context that
     * onCreateOptionsMenu and onSaveInstanceState use.
     */
    ChallengeHandler challengeTimer;
    private ProgressBar progressBar;
    private final LifecycleHandler lifecycleHandler = new LifecycleHandler(this);
    private UiController uiController;

    @Override
    public void showLayout() {
        setContentView(R.layout.activity_three_ds_challenge);
    }


    /**
     * Replaces whatever fragment sits in the container with the given one. commit schedules the
     * change asynchronously rather than applying it at once.
     */
    void showFragment(ChallengeFragment fragment) {
        Log.d(TAG, "Opening fragment: " + fragment.getClass().getSimpleName());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
            .beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
    
    /**
     * Assumes the action bar view is a Toolbar whose first child is a TextView; any other layout
     * makes the cast throw.
     */
    TextView getToolbarTextView() {
        ViewGroup bar = (Toolbar) findViewById(R.id.action_bar);
        return (TextView) bar.getChildAt(0);
    }

    void onStateLost(String threeDsServerTransId) {
        showLostStateDialog(threeDsServerTransId);
    }

    UiController getUiController() {
        return this.uiController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "Challenge activity onCreate called");

        final ViewGroup decorView = (ViewGroup)this.getWindow()
            .getDecorView().findViewById(android.R.id.content);
        // The UiController wraps the content view; it is paused and resumed with the activity and
        // receives every touch in dispatchTouchEvent.
        uiController = new UiController(getApplicationContext(), decorView, true);

        getSupportActionBar().setTitle(R.string.app_name);

        // On a fresh launch the context comes from the intent extras, and after recreation from
        // the bundle that onSaveInstanceState writes under the same key. It must be present either
        // way, or the calls below fail.
        ChallengeArgsBuilder challengeArgsBuilder = (ChallengeArgsBuilder) (savedInstanceState == null ?
            this.getIntent().getExtras().get("transactionContext") :
            savedInstanceState.get("transactionContext"));

        // The value is used as the action bar background only when non-null, so the theme default
        // stays otherwise; the status bar value below follows the same rule.
        if (challengeArgsBuilder.k() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(challengeArgsBuilder.k()));
        }

        if (challengeArgsBuilder.p() != null) {
            Window window = getWindow();

            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so this flag has to be added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(challengeArgsBuilder.p());
        }

        challengeArgsBuilder.setUiCustomizer(new UiCustomizer(this, challengeArgsBuilder.q()));
        challengeArgsBuilder.getUiHelper().attachTo(this);

        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        if (challengeArgsBuilder.s()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Created before super.onCreate so that isRestored can decide below whether the saved
        // bundle is passed on.
        challengeTimer = new ChallengeHandler(this, challengeArgsBuilder);
        challengeArgsBuilder.getUiHelper().attachTo(this);
        challengeArgsBuilder.getUiHelper().attachView(this);

        // super.onCreate runs only after the context and handler exist. A fresh launch starts the
        // handler's progress timer. On recreation the saved bundle reaches the base class only
        // when the handler reports isRestored; otherwise null makes the base class start without
        // restoring saved fragments and views.
        if (savedInstanceState == null) {
            super.onCreate(savedInstanceState);
            challengeTimer.startProgressTimer();
        } else {
            super.onCreate(challengeTimer.isRestored() ? savedInstanceState : null);
        }

        lifecycleHandler.attach(this);
    }

    /**
     * Posted to the UI thread so it can be called from any thread. FLAG_NOT_TOUCHABLE makes the
     * window ignore touches while the bar is shown, and the recorded start time is what
     * startProgressTimer measures against.
     */
    void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                challengeTimer.setStartTime(System.currentTimeMillis());
            }
        });
    }

    /**
     * Clears the overlay after whatever remains of timeoutMillis since showProgress ran, so the
     * overlay stays visible for at least that long. Example: a start of 10,000 ms and a current
     * time of 10,400 ms give 1000 + 10,000 − 10,400 = 600 ms. A current time of 11,500 ms gives
     * −500, which is clamped to 0 so the overlay clears at once. The Handler uses the main looper,
     * so the view and window changes happen on the UI thread.
     */
    void startProgressTimer() {
        long timeout = timeoutMillis + challengeTimer.getStartTime() - System.currentTimeMillis();
        if (timeout < 0) {
            timeout = 0;
        }
        final Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }, timeout);
    }

    /**
     * Does not call super, so the system back action never finishes the activity directly;
     * cancellation goes through the handler instead, the same as with the menu cancel button.
     */
    @Override
    public void onBackPressed() {
        challengeTimer.cancel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.three_ds_cancel_menu, menu);

        // The cancel item's action view must be a Button, or the cast fails.
        final MenuItem menuActionCancel = menu.findItem(R.id.cancel_menu_btn);
        cancelButton = (Button) menuActionCancel.getActionView();
        cancelButton.setText(R.string.cancel_btn);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        // The button text first copies the toolbar title colour. A non-null c() then overrides
        // both title and button, and styleButton is applied after these defaults.
        cancelButton.setTextColor(getToolbarTextView().getCurrentTextColor());
        final ChallengeArgsBuilder challengeArgsBuilder = challengeTimer.getTransactionContext();

        if (challengeArgsBuilder.c() != null) {
           getToolbarTextView().setTextColor(challengeArgsBuilder.c());
           cancelButton.setTextColor(challengeArgsBuilder.c());
        }

        challengeArgsBuilder.getUiHelper().styleButton(cancelButton, ButtonType.CANCEL);
        challengeArgsBuilder.getUiHelper().attachView(this);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challengeTimer.cancel();
            }
        });

        return true;
    }

    @Override
    public void onDestroy() {
        lifecycleHandler.onDestroy();
        super.onDestroy();
    }

    /**
     * Order is the lifecycle handler, then the UI controller, then the base class; onResume
     * reverses this by calling the base class first.
     */
    @Override
    public void onPause() {
        lifecycleHandler.onPause();
        this.uiController.pause();
        super.onPause();
    }

    @Override public void onRestart() {
        super.onRestart();
        lifecycleHandler.onRestart();
    }

    @Override public void onResume() {
        super.onResume();
        lifecycleHandler.onResume();
         this.uiController.resume();
    }

    /**
     * Saves the handler's current context under the key that onCreate reads back, so recreation
     * resumes the same transaction. putSerializable requires the context to be Serializable.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("transactionContext",
            challengeTimer.getTransactionContext());
    }

    @Override
    public void onStop() {
        lifecycleHandler.onStop();
        super.onStop();
    }

    /**
     * Every touch reaches the UiController before normal dispatch, and its handling does not
     * change whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        this.uiController.handleTouch(event);
        return super.dispatchTouchEvent(event);
    }
}
