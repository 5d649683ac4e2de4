/*
 * Walks each feature of the app end to end through AppTest's helpers. Every test starts from six
 * freshly seeded items, acts on real views, dialogs or the list screen, then checks both the
 * screen and what LansalorRepository or PrefsHelper hold afterwards. The list tests start
 * LansalorActivity from the intent MainActivity sent and hand its result back as the framework
 * would, so selection changes show up on the main screen.
 */
package com.valrivik.lansalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.data.LansalorRepository;
import app.model.LansalorItem;

import com.valrivik.dialog.DialogCounter;
import com.valrivik.lansalor.feature.LansalorActivity;
import com.valrivik.lansalor.feature.MainActivity;

import common.util.PrefsHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** One test for each job of the app. */
public class JobsTest extends AppTest {

    @Test
    public void startSeedsSixItemsAndShowsTheFirst() {
        // The manifest's launcher must be MainActivity. The package name is written out here
        // rather than read from the context.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valrivik.lansalor").getComponent().getClassName());
        MainActivity main = launch();

        // The first launch seeds the store with six items, each with count 0, total 33 and rounds
        // 0.
        List<LansalorItem> items = new LansalorRepository().findAll();
        assertEquals(6, items.size());
        for (LansalorItem item : items) {
            assertEquals(0, item.getCount());
            assertEquals(33, item.getTotal());
            assertEquals(0, item.getStep());
        }
        // The first stored item becomes the selection, kept under the id_tassbeeh preference.
        assertEquals(items.get(0).getId(), selectedId());
        // The main screen shows the total bare as "33", unlike the list rows, which show "/ 33".
        assertEquals("N/A 0 33 0", text(main, R.id.titleTxt) + " " + text(main, R.id.countTxt) + " "
                + text(main, R.id.totalTxt) + " " + text(main, R.id.totalLansalorTxt));
        // The activity must hold views with the plain ids 1 through 8.
        for (int bead = 1; bead <= 8; bead++) {
            assertNotNull(main.findViewById(bead));
        }
        // The sound mode starts at 1, which speakerBtnCyclesTheSoundModeAndKeepsIt shows as the
        // speaker-on icon.
        assertEquals(1, PrefsHelper.getInt("sound"));

        // A later launch must keep the saved count of 1 and must not seed again, so the store
        // stays at six items.
        click(main.findViewById(R.id.rightBtn));
        MainActivity later = launch();
        assertEquals("N/A", text(later, R.id.titleTxt));
        assertEquals("1", text(later, R.id.countTxt));
        assertEquals(6, new LansalorRepository().findAll().size());
    }

    @Test
    public void rightBtnCountsForwardTicksAndStores() {
        MainActivity main = launch();
        // Each click idles the looper, so the debounce gate is open again for the next tap; three
        // taps give 3.
        for (int tap = 0; tap < 3; tap++) {
            click(main.findViewById(R.id.rightBtn));
        }
        assertEquals("3", text(main, R.id.countTxt));
        assertEquals(3, stored(selectedId()).getCount());
        assertEquals(33, stored(selectedId()).getTotal());
        // The forward sound is R.raw.tick and it is still playing, which the 100-second media
        // length set in mediaInfo allows.
        assertEquals(R.raw.tick, shadowOf(main.soundPlayer.player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.soundPlayer.player).getState());
    }

    @Test
    public void leftBtnUndoesAStepTocksAndStores() {
        MainActivity main = launch();
        // Going back from 0 stays at 0 and creates no player, so no sound is made.
        click(main.findViewById(R.id.leftBtn));
        assertEquals("0", text(main, R.id.countTxt));
        assertNull(main.soundPlayer.player);

        // Two steps forward and one back leave 1, stored at once, and the back step plays
        // R.raw.tock.
        click(main.findViewById(R.id.rightBtn));
        click(main.findViewById(R.id.rightBtn));
        click(main.findViewById(R.id.leftBtn));
        assertEquals("1", text(main, R.id.countTxt));
        assertEquals(1, stored(selectedId()).getCount());
        assertEquals(R.raw.tock, shadowOf(main.soundPlayer.player).getSourceResId());
    }

    @Test
    public void speakerBtnCyclesTheSoundModeAndKeepsIt() {
        MainActivity main = launch();
        ImageButton speaker = main.findViewById(R.id.speakerBtn);
        // From the starting mode 1, each tap goes 1 to 2 (vibrate), 2 to 0 (off), then 0 to 1
        // (on), and the icon follows each change.
        int[] modes = {2, 0, 1};
        int[] icons = {R.drawable.ic_vibrate, R.drawable.ic_speaker_off, R.drawable.ic_speaker_on};
        for (int i = 0; i < modes.length; i++) {
            click(speaker);
            assertEquals(modes[i], PrefsHelper.getInt("sound"));
            assertEquals(icons[i], shadowOf(speaker.getDrawable()).getCreatedFromResId());
        }
        // A fourth tap sets mode 2 again; the new launch must read it and show the vibrate icon.
        click(speaker);
        MainActivity later = launch();
        ImageButton laterSpeaker = later.findViewById(R.id.speakerBtn);
        assertEquals(R.drawable.ic_vibrate, shadowOf(laterSpeaker.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resetAsksThenClearsCountAndRounds() {
        // Count 5, total 7 and rounds 2 are stored before the screen loads.
        MainActivity main = launchWith(5, 7, 2);
        click(main.findViewById(R.id.resetBtn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves the count as it was.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertEquals("5", text(main, R.id.countTxt));

        click(main.findViewById(R.id.resetBtn));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button zeroes count and rounds on screen and in the store, while the total
        // of 7 stays.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals("0", text(main, R.id.countTxt));
        assertEquals("0", text(main, R.id.totalLansalorTxt));
        LansalorItem item = stored(selectedId());
        assertEquals(0, item.getCount());
        assertEquals(0, item.getStep());
        assertEquals(7, item.getTotal());
    }

    @Test
    public void countLayoutOpensTheList() {
        LansalorActivity list = openList(launch());
        ActionBar bar = list.getSupportActionBar();
        // The list's action bar must carry the title Dhikr and show the up arrow.
        assertEquals("Dhikr", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(6, list.recyclerView.getAdapter().getItemCount());
        // Rows come in store order, so seeded item 0 is first and item 5 is last.
        assertEquals("N/A 0 / 33 0", rowText(list, 0));
        assertEquals("La ilaha illAllah 0 / 33 0", rowText(list, 5));
    }

    @Test
    public void moreBtnSelectsTheRowsItem() {
        MainActivity main = launch();
        LansalorActivity list = openList(main);
        // The row's moreBtn chooses its item: the list sets RESULT_OK and finishes, and once the
        // result arrives MainActivity shows that item's name.
        String id = list.items.get(2).getId();
        click(row(list, 2).findViewById(R.id.moreBtn));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        finish(main, list);
        assertEquals(id, selectedId());
        assertEquals("Astagfirullah", text(main, R.id.titleTxt));
    }

    @Test
    public void addStoresANewItemWithTheNumberAsTotal() {
        LansalorActivity list = openList(launch());
        // The add action must be in the options menu before it is clicked.
        assertNotNull(shadowOf(list).getOptionsMenu().findItem(R.id.action_add));
        shadowOf(list).clickMenuItem(R.id.action_add);
        DialogCounter dialog = (DialogCounter) ShadowDialog.getLatestDialog();
        dialog.nameEdit.setText("Morning");
        // The counter starts at 0, so six plus taps and one minus leave 5, which becomes the new
        // item's total.
        for (int i = 0; i < 6; i++) {
            click(dialog.findViewById(R.id.plusBtn));
        }
        click(dialog.findViewById(R.id.minBtn));
        click(dialog.findViewById(R.id.saveBtn));
        assertFalse(dialog.isShowing());
        assertEquals(7, new LansalorRepository().findAll().size());
        // The new item is appended at position 6 with count and rounds at 0.
        assertEquals("Morning 0 / 5 0", rowText(list, 6));
    }

    @Test
    public void editKeepsIdCountAndRounds() {
        // Count 4 and rounds 2 are stored first, so the test can tell whether editing keeps them.
        MainActivity main = launchWith(4, 33, 2);
        String id = selectedId();
        LansalorActivity list = openList(main);
        // Tapping a row opens the options dialog; its edit button opens the counter dialog filled
        // with the item's name and total.
        click(row(list, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.editBtn));
        DialogCounter dialog = (DialogCounter) ShadowDialog.getLatestDialog();
        assertEquals("N/A", dialog.nameEdit.getText().toString());
        assertEquals("33", dialog.countTxt.getText().toString());
        dialog.nameEdit.setText("Evening");
        click(dialog.findViewById(R.id.plusBtn));
        click(dialog.findViewById(R.id.saveBtn));
        // One plus tap raises the total from 33 to 34, while count 4, rounds 2 and the id stay,
        // and no item is added.
        assertEquals("Evening 4 / 34 2", rowText(list, 0));
        assertEquals(6, new LansalorRepository().findAll().size());
        assertEquals("Evening", stored(id).getName());
        assertEquals(34, stored(id).getTotal());
    }

    @Test
    public void deleteRemovesTheItem() {
        LansalorActivity list = openList(launch());
        String id = list.items.get(3).getId();
        // Deleting row 3 removes its item from the store and the adapter, so the row below moves
        // up into position 3.
        click(row(list, 3));
        Dialog options = ShadowDialog.getLatestDialog();
        click(options.findViewById(R.id.deleteBtn));
        assertFalse(options.isShowing());
        assertNull(stored(id));
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        assertEquals("Alhamdulillah 0 / 33 0", rowText(list, 3));
    }

    @Test
    public void backOrUpReturnsCancelledAndKeepsOrReplacesTheSelection() {
        MainActivity main = launch();
        LansalorActivity list = openList(main);
        // Selects row 1, SubhanAllah, and hands it back to MainActivity.
        click(row(list, 1).findViewById(R.id.moreBtn));
        finish(main, list);

        list = openList(main);
        // Back gives RESULT_CANCELED, and MainActivity keeps the selection it had.
        list.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        finish(main, list);
        assertEquals("SubhanAllah", text(main, R.id.titleTxt));

        list = openList(main);
        click(row(list, 1));
        // This deletes the selected item and leaves by the up button. The result is still
        // RESULT_CANCELED, yet MainActivity moves to the first stored item because its selection
        // no longer exists.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn));
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        finish(main, list);
        assertEquals("N/A", text(main, R.id.titleTxt));
        assertEquals(new LansalorRepository().findAll().get(0).getId(), selectedId());
    }

    @Test
    public void swipesAreLoggedAndTapsIgnored() {
        MainActivity main = launch();
        // Drops the logs written while launching, so only this test's touches are checked.
        ShadowLog.clear();
        // A touch that ends where it began logs nothing under any tag starting with distanass.
        touch(main.mainLayout, 40, 100, 40, 100);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.tag.startsWith("distanass")));
        // A move of 200 px to the right with 20 px of drift logs the signed distance 200.0 under
        // distanassRigt, and the mirrored swipe logs -200.0 under distanassLeft.
        touch(main.mainLayout, 40, 100, 240, 120);
        assertEquals("200.0", ShadowLog.getLogsForTag("distanassRigt").get(0).msg);
        touch(main.mainLayout, 240, 100, 40, 130);
        assertEquals("-200.0", ShadowLog.getLogsForTag("distanassLeft").get(0).msg);
    }
}
