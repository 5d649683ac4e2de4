/*
 * Checks the counting and feedback rules behind the jobs, using values right at their edges. These
 * cover one tap before and after the total, backing over a wrap, each sound mode's buzz, the
 * counter dialog's two refusals, and flings too short or too steep to count.
 */
package com.valrivik.lansalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valrivik.dialog.DialogCounter;
import com.valrivik.lansalor.feature.MainActivity;

import app.data.LansalorRepository;
import app.model.LansalorItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** The rules that the jobs rest on: counting, feedback, the dialog's refusals, the fling rule. */
public class RulesTest extends AppTest {

    /**
     * Formats count, total and rounds as, for example, "33/33 r1".
     */
    private static String shown(MainActivity main) {
        return text(main, R.id.countTxt) + "/" + text(main, R.id.totalTxt) + " r" + text(main, R.id.totalLansalorTxt);
    }

    @Test
    public void forwardAddsARoundAtTotalAndWrapsPastIt() {
        // From 32 of 33, one tap reaches 33 and adds a round with a 200 ms buzz. The next tap
        // wraps to 1, not 34, and keeps the round.
        MainActivity main = launchWith(32, 33, 0);
        click(main.findViewById(R.id.rightBtn));
        assertEquals("33/33 r1", shown(main));
        assertEquals(200, shadowOf(main.vibrator).getMilliseconds());
        click(main.findViewById(R.id.rightBtn));
        assertEquals("1/33 r1", shown(main));
        LansalorItem item = stored(selectedId());
        assertEquals(1, item.getCount());
        assertEquals(1, item.getStep());
    }

    @Test
    public void backUndoesTheWrapThenTheRound() {
        // Backing from 1 of 33 with one round first undoes the wrap, giving 33 with the round
        // still counted. The next back undoes the round itself, giving 32 and rounds 0.
        MainActivity main = launchWith(1, 33, 1);
        click(main.findViewById(R.id.leftBtn));
        assertEquals("33/33 r1", shown(main));
        click(main.findViewById(R.id.leftBtn));
        assertEquals("32/33 r0", shown(main));
        assertEquals(0, stored(selectedId()).getStep());
    }

    @Test
    public void vibrateModeBuzzesShortAndSilentModeDoesNothing() {
        MainActivity main = launch();
        // One speaker tap sets mode 2, where forward and back each buzz for 70 ms and no player is
        // made. reset clears the recorded length between the two checks.
        click(main.findViewById(R.id.speakerBtn));
        click(main.findViewById(R.id.rightBtn));
        assertEquals(70, shadowOf(main.vibrator).getMilliseconds());
        ShadowVibrator.reset();
        click(main.findViewById(R.id.leftBtn));
        assertEquals(70, shadowOf(main.vibrator).getMilliseconds());
        assertNull(main.soundPlayer.player);

        // A second tap sets mode 0, where neither step buzzes nor plays a sound.
        click(main.findViewById(R.id.speakerBtn));
        ShadowVibrator.reset();
        click(main.findViewById(R.id.rightBtn));
        click(main.findViewById(R.id.leftBtn));
        assertEquals(0, shadowOf(main.vibrator).getMilliseconds());
        assertNull(main.soundPlayer.player);
    }

    @Test
    public void counterDialogRefusesAnEmptyNameOrNumberZero() {
        shadowOf(openList(launch())).clickMenuItem(R.id.action_add);
        DialogCounter dialog = (DialogCounter) ShadowDialog.getLatestDialog();
        // A plus tap makes the number 1, so only the empty name is refused here.
        click(dialog.findViewById(R.id.plusBtn));
        click(dialog.findViewById(R.id.saveBtn));
        assertEquals("The name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.nameEdit.setText("Morning");
        // Two minus taps from 1 leave 0 rather than -1, and saving 0 is refused too. The dialog
        // stays open and nothing is stored.
        click(dialog.findViewById(R.id.minBtn));
        click(dialog.findViewById(R.id.minBtn));
        assertEquals("0", dialog.countTxt.getText().toString());
        click(dialog.findViewById(R.id.saveBtn));
        assertEquals("The number cannot be 0", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(6, new LansalorRepository().findAll().size());
    }

    @Test
    public void onlyLongMostlyHorizontalFlingsCount() {
        MainActivity main = launch();
        ShadowLog.clear();
        // 80 px across is too short, and 160 px across with 200 px down is mostly vertical, so
        // neither logs, while JobsTest's 200 px swipe does.
        touch(main.mainLayout, 40, 100, 120, 100);
        touch(main.mainLayout, 40, 100, 200, 300);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.tag.startsWith("distanass")));
    }
}
