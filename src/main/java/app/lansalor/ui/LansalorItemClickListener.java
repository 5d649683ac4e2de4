package app.lansalor.ui;

import android.app.Activity;
import android.view.View;

import com.adapter.RecyclerAdapter;
import com.valrivik.lansalor.feature.LansalorActivity;

public class LansalorItemClickListener implements RecyclerAdapter.ItemClickListener {
    public final LansalorActivity activity;

    public LansalorItemClickListener(LansalorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        // Returns the clicked item's id as "id_lansalor" on the activity's own intent; position
        // must be valid in getItems.
        activity.setResult(Activity.RESULT_OK,
                activity.getIntent().putExtra("id_lansalor", LansalorActivity.getItems(
                        activity).get(position).getId()));
        activity.finish();
    }
}
