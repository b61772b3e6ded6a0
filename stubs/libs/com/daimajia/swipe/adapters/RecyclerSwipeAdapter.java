// Replacement for daimajia's RecyclerSwipeAdapter (com.daimajia.swipe.adapters), which no registry
// serves: a RecyclerView adapter whose item manager keeps which rows are swiped open by position,
// so a recycled row shows its own state, and keeps one row open at a time.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout inside the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public class ItemManager {
        private final Set<Integer> openPositions = new HashSet<>();
        private final Map<Integer, SwipeLayout> boundLayouts = new HashMap<>();

        public void bindView(View view, final int position) {
            SwipeLayout layout = view.findViewById(getSwipeLayoutResourceId(position));
            // A recycled layout no longer shows its former position.
            boundLayouts.values().remove(layout);
            boundLayouts.put(position, layout);
            layout.setOpen(openPositions.contains(position));
            layout.setOnOpenChangeListener((swipeLayout, open) -> {
                if (open) {
                    for (int other : new HashSet<>(openPositions)) {
                        closeItem(other);
                    }
                    openPositions.add(position);
                } else {
                    openPositions.remove(position);
                }
            });
        }

        public void closeItem(int position) {
            openPositions.remove(position);
            SwipeLayout layout = boundLayouts.get(position);
            if (layout != null) {
                layout.close();
            }
        }
    }
}
