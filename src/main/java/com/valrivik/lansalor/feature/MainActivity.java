/*
 * Runs the bead counter screen for the selected stored item. onCreate must measure the screen and
 * fetch the vibrator before initialize, because the bead geometry and vibrate depend on them.
 * initialize seeds default items on first run, then loads the selected item into count, total and
 * totalLansalor and their text views. It also draws a string strip with eight beads placed by
 * screen percentages and restores the sound-mode icon. onSubmit branches on the clicked view's id:
 * it cycles the sound mode, steps the counter forward or back with feedback, a bead animation and
 * a save, opens the item list with request code 12, or asks to reset. onActivityResult switches
 * the selection when the list returns.
 */
package com.valrivik.lansalor.feature;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.audio.SoundPlayer;
import app.data.SaveItemTransaction;
import app.data.LansalorRepository;
import app.model.LansalorItem;
import app.lansalor.ui.CancelClickListener;
import app.lansalor.ui.ConfirmClickListener;
import app.lansalor.ui.SwipeGestureLogger;

import butterknife.ButterKnife;

import common.util.PrefsHelper;

import com.valrivik.lansalor.R;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Main counter screen. The selected item's id lives in preferences under "id_tassbeeh". count,
 * total and totalLansalor mirror that stored item and are written back after every step.
 */
public class MainActivity extends AppCompatActivity {

    public TextView totalTxt;

    public TextView titleTxt;

    public TextView countTxt;

    public TextView totalLansalorTxt;

    public RelativeLayout mainLayout;

    public ImageButton speakerBtn;

    /**
     * These are set from the display metrics in onCreate before initialize, and every bead size
     * and offset is a percentage of them.
     */
    public int screenWidth, screenHeight;

    /**
     * Each list holds nine entries. The beads with ids 1..8 sit at indices 0..7, and index 8 is
     * only the slot that bead 8 animates toward.
     */
    public List<Integer> xOffsets, yOffsets;


    /**
     * count runs within one round up to total. totalLansalor holds the completed rounds, stored as
     * the item's step.
     */
    public int total, count, totalLansalor;

    public SoundPlayer soundPlayer;
    public LansalorRepository lansalorDao;
    public Vibrator vibrator;


    /**
     * Resets the selected item by saving it with count 0 and step 0 while keeping the current
     * total and title, then reads the item back from the store. totalTxt is not touched because
     * total does not change here.
     */
    public static void refreshCounts(MainActivity activity){

        LansalorRepository lansalorDao = activity.lansalorDao;
        lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(PrefsHelper.getString("id_tassbeeh"),activity.titleTxt.getText().toString(),0,activity.total,0)));
        LansalorItem lansalorItem = activity.lansalorDao.findById(PrefsHelper.getString("id_tassbeeh"));
        activity.count = lansalorItem.getCount();
        activity.totalLansalor = lansalorItem.getStep();

        activity.countTxt.setText(activity.count + "");

        activity.totalLansalorTxt.setText(activity.totalLansalor + "");

    }

    public void initialize() {

        lansalorDao = new LansalorRepository();

        // The "is_database" flag is written only at the end of the seeding branch, so seeding runs
        // again on any launch before that write has happened.
        if (!PrefsHelper.getPreferences().getBoolean("is_database", false)) {
            // Six items are seeded, each with a random UUID id, count 0, total 33 and step 0.
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "N/A", 0, 33, 0)));
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "SubhanAllah", 0, 33, 0)));
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "Astagfirullah", 0, 33, 0)));
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "Allahuakbar", 0, 33, 0)));
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "Alhamdulillah", 0, 33, 0)));
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(UUID.randomUUID().toString(), "La ilaha illAllah", 0, 33, 0)));
            // The first item the query returns becomes the selection, and its id is stored under
            // "id_tassbeeh" for later launches.
            LansalorItem lansalorItem = lansalorDao.realm.where(LansalorItem.class).findFirst();
            PrefsHelper.putString("id_tassbeeh", lansalorItem.getId());
            this.count = lansalorItem.getCount();
            this.total = lansalorItem.getTotal();
            this.totalLansalor = lansalorItem.getStep();

            countTxt.setText(this.count + "");
            totalTxt.setText(this.total + "");
            totalLansalorTxt.setText(this.totalLansalor + "");
            titleTxt.setText(lansalorItem.getName());

            PrefsHelper.getPreferences().edit().putBoolean("is_database", true).apply();
        } else {
            // This branch depends on "id_tassbeeh" naming an existing item, since the lookup
            // result is used directly.
            LansalorItem lansalorItem = lansalorDao.findById(PrefsHelper.getString("id_tassbeeh"));
            this.count = lansalorItem.getCount();
            this.total = lansalorItem.getTotal();
            this.totalLansalor = lansalorItem.getStep();

            countTxt.setText(this.count + "");
            totalTxt.setText(this.total + "");
            totalLansalorTxt.setText(this.totalLansalor + "");
            titleTxt.setText(lansalorItem.getName());
        }

        soundPlayer = new SoundPlayer();


        // Translucent status is turned on only for API 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            PrefsHelper.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // From API 19 on, content is laid out under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, the flag call with false comes before setStatusBarColor, which the
            // platform ignores while FLAG_TRANSLUCENT_STATUS is set.
            PrefsHelper.setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        RelativeLayout string = new RelativeLayout(this);
        // The strip is 35% of the screen height tall and starts 35% down the screen. For a 2000 px
        // screen it is 700 px tall at y = 700.
        string.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (screenHeight * 35) / 100));

        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.line_string);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        string.addView(imageView);
        string.setY((screenHeight * 35) / 100);
        mainLayout.addView(string);

        // Bead positions along the string, relative to the screen size
        xOffsets = Arrays.asList((-(screenWidth * 19) / 100),
                (-(screenWidth * 6) / 100),
                ((screenWidth * 5) / 100),
                ((screenWidth * 17) / 100),
                ((screenWidth * 29) / 100),
                ((screenWidth * 64) / 100),
                ((screenWidth * 77) / 100),
                ((screenWidth * 90) / 100),
                ((screenWidth * 108) / 100));

        // spanLength is 20% of the height, so on a 2000 px screen it is 400 and the y offsets run
        // 408, 300, 224, 168, 132, 104, 124, 152, 208. The smallest y, 104 at index 5, is the top
        // of the arc.
        int spanLength = (screenHeight * 20) / 100;

        yOffsets = Arrays.asList((spanLength * 102) / 100,
                (spanLength * 75) / 100,
                (spanLength * 56) / 100,
                (spanLength * 42) / 100,
                (spanLength * 33) / 100,
                (spanLength * 26) / 100,
                (spanLength * 31) / 100,
                (spanLength * 38) / 100,
                (spanLength * 52) / 100);

        // Only eight beads are created, at offset indices 0..7. Each is a square 13% of the screen
        // width, which is 130 px on a 1000 px wide screen.
        for (int i = 0; i < 8; i++) {
            ImageView beadImage = new ImageView(this);
            beadImage.setImageResource(R.drawable.ball_5);
            beadImage.setLayoutParams(new RelativeLayout.LayoutParams((screenWidth * 13) / 100, (screenWidth * 13) / 100));

            beadImage.setX(xOffsets.get(i));
            beadImage.setY(yOffsets.get(i));

            // Bead views are looked up later by ids 1..8
            beadImage.setId(i + 1);
            string.addView(beadImage);

        }

        // When no mode is stored, 1 is saved and the layout's own icon is left as it is. Otherwise
        // 0 shows speaker off, 1 speaker on, and any other value the vibrate icon.
        if (!PrefsHelper.getPreferences().contains("sound")) {
            PrefsHelper.putInt("sound", 1);
        } else {
            if (PrefsHelper.getInt("sound") == 0) {
                speakerBtn.setImageResource(R.drawable.ic_speaker_off);
            } else if (PrefsHelper.getInt("sound") == 1) {
                speakerBtn.setImageResource(R.drawable.ic_speaker_on);
            } else {
                speakerBtn.setImageResource(R.drawable.ic_vibrate);
            }
        }

        mainLayout.setOnTouchListener(new SwipeGestureLogger(this, this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 12 is the one used when the count layout opens LansalorActivity. The
        // returned data is expected to carry the chosen id under "id_lansalor".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 12:
                    String lansalorId = data.getStringExtra("id_lansalor");
                    LansalorItem lansalorItem = lansalorDao.findById(lansalorId);
                    PrefsHelper.putString("id_tassbeeh", lansalorItem.getId());
                    this.count = lansalorItem.getCount();
                    this.total = lansalorItem.getTotal();
                    this.totalLansalor = lansalorItem.getStep();

                    countTxt.setText(this.count + "");
                    totalTxt.setText(this.total + "");
                    totalLansalorTxt.setText(this.totalLansalor + "");
                    titleTxt.setText(lansalorItem.getName());
                    break;

            }
        } else {
            // Only RESULT_CANCELED is handled here. LansalorActivity sets it on back and up, so
            // returning from the list always passes through this check.
            switch (resultCode) {

                case RESULT_CANCELED:

                    // The selected item may have been deleted; fall back to the first one
                    if (lansalorDao.findById(PrefsHelper.getString("id_tassbeeh")) == null) {
                        LansalorItem lansalorItem = lansalorDao.realm.where(LansalorItem.class).findFirst();
                        PrefsHelper.putString("id_tassbeeh", lansalorItem.getId());
                        this.count = lansalorItem.getCount();
                        this.total = lansalorItem.getTotal();
                        this.totalLansalor = lansalorItem.getStep();

                        countTxt.setText(this.count + "");
                        totalTxt.setText(this.total + "");
                        totalLansalorTxt.setText(this.totalLansalor + "");
                        titleTxt.setText(lansalorItem.getName());
                    }
                    break;


            }
        }
    }

    public void onSubmit(View view) {

        if (view.getId() == R.id.speakerBtn) {

            // Each click moves the sound mode one step through 0, 1, 2 and back to 0. Any value
            // other than 0 or 1 falls through to 0.
            if (PrefsHelper.getInt("sound") == 0) {
                PrefsHelper.putInt("sound", 1);
                speakerBtn.setImageResource(R.drawable.ic_speaker_on);
            } else if (PrefsHelper.getInt("sound") == 1) {
                PrefsHelper.putInt("sound", 2);
                speakerBtn.setImageResource(R.drawable.ic_vibrate);
            } else {
                PrefsHelper.putInt("sound", 0);
                speakerBtn.setImageResource(R.drawable.ic_speaker_off);
            }


        } else if (view.getId() == R.id.rightBtn) {

            // In mode 2 the phone vibrates for 70 ms, in mode 1 the tick sound plays, and mode 0
            // gives no feedback.
            if (PrefsHelper.getInt("sound") == 2) {

                vibrate(70);

            } else if (PrefsHelper.getInt("sound") == 1) {
                soundPlayer.play(this, R.raw.tick);
            }


            // Bead i sits at offsets[i-1] and is animated by the delta to offsets[i], so it
            // appears to slide one slot along the arc. On a 1000 px screen, bead 5 moves +350 px
            // in x, from 290 to 640. TranslateAnimation changes only the drawing, so every bead
            // snaps back to its own slot afterwards.
            for (int i = 1; i < 9; i++) {
                ImageView imageView = findViewById(i);
                TranslateAnimation animation = new TranslateAnimation(0, xOffsets.get(i) - xOffsets.get(i - 1), 0, yOffsets.get(i) - yOffsets.get(i - 1));
                animation.setDuration(200);
                animation.setRepeatCount(0);
                imageView.startAnimation(animation);

            }

            // Reaching total counts one more round and vibrates for 200 ms in every sound mode.
            // The count stays at total until the next tap, which exceeds total and wraps to 1.
            // With total 33, a tap at 32 gives 33 and one more round, and the next tap gives 1.
            this.count += 1;
            if (this.count == this.total) {
                this.totalLansalor += 1;
                vibrate(200);

            } else if (this.count > this.total) {
                this.count = 1;
            }

            countTxt.setText(this.count + "");
            totalTxt.setText(this.total + "");
            totalLansalorTxt.setText(this.totalLansalor + "");


            // The full state is saved under the selected id after every forward step, so a restart
            // resumes from here.
            lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(PrefsHelper.getString("id_tassbeeh"), titleTxt.getText().toString(), this.count, this.total, this.totalLansalor)));


        } else if (view.getId() == R.id.leftBtn) {

            // When count and rounds are both 0 there is nothing to undo, and the tap does nothing.
            if (this.count > 0 || this.totalLansalor > 0) {
                if (PrefsHelper.getInt("sound") == 2) {

                    vibrate(70);

                } else if (PrefsHelper.getInt("sound") == 1) {
                    soundPlayer.play(this, R.raw.tock);
                }

                for (int i = 1; i < 9; i++) {
                    ImageView imageView = findViewById(i);
                    // The reverse animation starts at the next slot's delta and ends at 0, so the
                    // beads appear to slide back into their slots.
                    TranslateAnimation animation = new TranslateAnimation(xOffsets.get(i) - xOffsets.get(i - 1), 0, yOffsets.get(i) - yOffsets.get(i - 1), 0);
                    animation.setDuration(200);
                    animation.setRepeatCount(0);
                    imageView.startAnimation(animation);

                }
                // These steps undo the forward ones, shown here with total 33. Count 33 with at
                // least one round becomes 32 and gives back that round. Count 1 with rounds left
                // becomes 33 and keeps the rounds, since that round was counted when 33 was first
                // reached. Any other count simply drops by one.
                if (this.count == this.total && this.totalLansalor > 0) {
                    this.count -= 1;

                    this.totalLansalor -= 1;
                } else if (this.count == 1 && this.totalLansalor > 0) {
                    this.count = this.total;
                } else {

                    this.count -= 1;
                }

                countTxt.setText(this.count + "");
                totalTxt.setText(this.total + "");
                totalLansalorTxt.setText(this.totalLansalor + "");

                // Saved the same way as the forward step.
                lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, new LansalorItem(PrefsHelper.getString("id_tassbeeh"), titleTxt.getText().toString(), this.count, this.total, this.totalLansalor)));

            }


        } else if (view.getId() == R.id.countLayout) {
            // The request code must match case 12 in onActivityResult.
            startActivityForResult(new Intent(MainActivity.this, LansalorActivity.class), 12);
        } else if (view.getId() == R.id.resetBtn) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Title, message and button settings of the dialog
            builder.setTitle(getString(R.string.confirm));
            builder.setMessage(getString(R.string.reset_msg));
            builder.setPositiveButton(getString(R.string.yes), new ConfirmClickListener(this));
            builder.setNegativeButton(getString(R.string.no), new CancelClickListener(this));
            builder.create().show();
        }
    }

    /**
     * From API 26 on, a one-shot VibrationEffect at default amplitude is used; older versions use
     * the duration-only vibrate call. vibrator must already be set in onCreate.
     */
    public final void vibrate(long milliseconds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);


        // The screen size is measured before initialize runs, because the bead layout is built
        // from it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // initialize must come after ButterKnife.bind, because it writes to the bound text views,
        // the layout and the speaker button.
        initialize();
    }

}
