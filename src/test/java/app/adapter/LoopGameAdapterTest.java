/*
 * Binds a holder of LoopGameAdapter outside any list and checks the name shown for a position past
 * the end of its two-game data.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home list's endless row names each game it shows, whichever loop it is on. */
@RunWith(RobolectricTestRunner.class)
public class LoopGameAdapterTest {

    @Test
    public void eachRowShowsItsGamesName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<GameBean> games = new ArrayList<>();
        for (String name : new String[] {"Star Sword", "Star Racer"}) {
            GameBean game = new GameBean();
            game.setGamename(name);
            games.add(game);
        }
        LoopGameAdapter adapter = new LoopGameAdapter(games, activity);
        // The parent is a bare FrameLayout and the view type is 0, which is enough for the adapter
        // to inflate its row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Position 3 is beyond the two games. The assertion expects the second game, as 3 mod 2
        // gives index 1.
        adapter.onBindViewHolder(holder, 3);
        assertEquals("Star Racer", ((TextView) holder.itemView.findViewById(R.id.tvitemnew)).getText().toString());
    }
}
