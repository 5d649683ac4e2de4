/*
 * Shows every stored counter item in a vertical list with dividers and lets the user open options
 * for an item or add a new one. onCreate loads the items from LansalorRepository into a mutable
 * list and hands that list to RecyclerAdapter. It then attaches a row-tap handler, which opens
 * DialogOption for the tapped item's id, and a "more" listener. Choosing action_add opens
 * DialogCounter, and its save callback writes the item in a Realm transaction, reloads the list
 * and refreshes the adapter. Back and up navigation both pass through onBackPressed, which reports
 * RESULT_CANCELED to the caller.
 */
package com.valrivik.lansalor.feature;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.SaveItemTransaction;
import app.data.LansalorRepository;
import app.model.LansalorItem;
import app.lansalor.ui.EditLansalorOpener;
import app.lansalor.ui.LansalorItemClickListener;

import butterknife.ButterKnife;

import com.adapter.RecyclerAdapter;
import com.valrivik.dialog.DialogCounter;
import com.valrivik.dialog.DialogOption;
import com.valrivik.lansalor.R;

import java.util.ArrayList;
import java.util.List;

public class LansalorActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    /**
     * Row positions given to the click handlers index straight into this list, so it has to keep
     * the same order as the adapter's rows.
     */
    public List<LansalorItem> items;
    public LansalorRepository lansalorDao;
    public RecyclerAdapter adapter;

    /**
     * These static accessors return whatever onCreate or the add handler last assigned, so they
     * return null before onCreate has run.
     */
    public static LansalorRepository getLansalorDao(LansalorActivity activity) {
        return activity.lansalorDao;
    }

    public static List<LansalorItem> getItems(LansalorActivity activity) {
        return activity.items;
    }

    public static RecyclerAdapter getAdapter(LansalorActivity activity) {
        return activity.adapter;
    }

    // Navigates up, rebuilding the back stack when the parent task has to be recreated
    @Override
    public boolean onSupportNavigateUp() {
        // Runs the back path first: onBackPressed sets RESULT_CANCELED and then does the default
        // back handling, before the parent intent is resolved below.
        onBackPressed();

        Intent intent = getSupportParentActivityIntent();
        if (intent != null) {
            // When the parent belongs to another task, the parent stack is rebuilt from the
            // builder hooks; otherwise the existing parent is brought forward with
            // supportNavigateUpTo.
            if (supportShouldUpRecreateTask(intent)) {
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                onCreateSupportNavigateUpTaskStack(taskStackBuilder);
                onPrepareSupportNavigateUpTaskStack(taskStackBuilder);
                // An empty builder cannot be started, so this fails loudly rather than calling
                // startActivities with nothing.
                if (taskStackBuilder.getIntentCount() == 0) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                }
                Intent[] intents = taskStackBuilder.getIntents();
                // Only the root intent is copied and given these flags, so the rebuilt stack
                // starts a fresh task above home and clears the old one.
                intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                ContextCompat.startActivities(this, intents, null);

                // If finishAffinity throws IllegalStateException, only this activity is finished.
                try {
                    ActivityCompat.finishAffinity(this);
                } catch (IllegalStateException e) {
                    finish();
                }

            } else {
                supportNavigateUpTo(intent);
            }
            // Returning true marks the up event as handled; the method returns false only when no
            // parent intent is declared.
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lansalor);
        ButterKnife.bind(this);


        getSupportActionBar().setTitle(R.string.dhikr);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lansalorDao = new LansalorRepository();
        // The result of findAll is copied into an ArrayList so the list can later be cleared and
        // refilled in place.
        this.items = new ArrayList<>(lansalorDao.findAll());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(this.items);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.moreListener = new LansalorItemClickListener(this);
        // EditLansalorOpener receives the same row position that was used to look up the item id
        // for the dialog.
        adapter.itemClickListener = (view, position) -> {
            DialogOption dialogOption = new DialogOption(this);
            dialogOption.lansalorUuid = LansalorActivity.this.items.get(position).getId();
            dialogOption.optionListener = new EditLansalorOpener(this, position);
            dialogOption.show();
        };

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                DialogCounter dialogCounter = new DialogCounter(this);
                // The list is refilled in place rather than reassigned, so the list object given
                // to RecyclerAdapter is the one that changes before notifyDataSetChanged redraws
                // every row.
                dialogCounter.saveListener = counterItem -> {
                    lansalorDao.realm.executeTransaction(new SaveItemTransaction(lansalorDao, counterItem));
                    LansalorActivity.this.items.clear();
                    LansalorActivity.this.items.addAll(lansalorDao.findAll());
                    adapter.notifyDataSetChanged();
                };
                dialogCounter.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Setting RESULT_CANCELED on every back exit lets MainActivity's onActivityResult check
        // again whether its selected item still exists.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the action_add entry that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
