/*
 * Returns the tapped mood or activity to the caller: the item's key goes into a result intent
 * under the adapter's extraKey, then the screen closes.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.pelleria.daylee.adapter.ChooseMoodOrActivityAdapter;

public final class MoodOrActivityClickListener implements View.OnClickListener {
    public final int position;
    public final ChooseMoodOrActivityAdapter adapter;

    public MoodOrActivityClickListener(ChooseMoodOrActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(adapter.extraKey, adapter.items.get(position).getKey());
        // -1 is Activity.RESULT_OK; the result is set before onBackPressed so it is delivered when
        // the screen closes.
        adapter.activity.setResult(-1, intent);
        adapter.activity.onBackPressed();
    }
}
