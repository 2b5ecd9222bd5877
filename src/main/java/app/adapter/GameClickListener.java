/*
 * Opens game detail for a tapped cell of the looping carousel, using its adapter's game list and
 * context.
 */
package app.adapter;

import android.view.View;

import com.prirebex.gamebox.ui.activity.GameDetailActivity;

public final class GameClickListener implements View.OnClickListener {
    /**
     * This is the raw adapter position: with three games, 7 maps to index 1, and an empty list
     * makes the modulo throw.
     */
    public final int position;

    public final LoopGameAdapter adapter;

    public GameClickListener(LoopGameAdapter loopGameAdapter, int i) {
        this.adapter = loopGameAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The list loops endlessly, so map the position back onto the data
        GameDetailActivity.Companion.start(adapter.context, (adapter.games.get(position % adapter.games.size())).getGid());
    }

}
