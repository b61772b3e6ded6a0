package com.jaltetix.reader.tileView.detail;

import com.jaltetix.reader.tileView.TileView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page's detail levels and picks the one for the current scale: the level with the
 * highest scale not above it, or the lowest level below all of them.
 */
public class DetailLevelManager {

    /**
     * Scales computed in two ways for the same fit may differ in the last bits.
     */
    private static final float SCALE_TOLERANCE = 0.0001f;

    public interface DetailLevelChangeListener {
        void onDetailLevelChanged(DetailLevel detailLevel, TileView tileView);
    }

    private final List<DetailLevel> mDetailLevels = new ArrayList<>();
    private DetailLevel mCurrentDetailLevel;
    private DetailLevelChangeListener mLevelChangeListener;

    public void addDetailLevel(float scale, Object data, int tileWidth, int tileHeight, int sourceTileWidth, int sourceTileHeight) {
        // The layer number is the order of adding, whatever the scale. Adding a low scale after a
        // high one gives it a higher layer.
        mDetailLevels.add(new DetailLevel(mDetailLevels.size(), scale, data, tileWidth, tileHeight, sourceTileWidth, sourceTileHeight));
    }

    public void setLevelChangeListener(DetailLevelChangeListener levelChangeListener) {
        mLevelChangeListener = levelChangeListener;
    }

    /**
     * Returns the level for the scale, or null when there is none. When it differs from the last
     * one, the old level forgets its tiles and the listener hears of the change.
     */
    public DetailLevel getDetailLevelForScale(float scale, TileView tileView) {
        DetailLevel lowest = null;
        DetailLevel match = null;
        for (DetailLevel level : mDetailLevels) {
            if (lowest == null || level.getScale() < lowest.getScale()) lowest = level;
            // With the tolerance, a level at 0.5 still matches a scale of 0.49999 that stands for
            // the same fit.
            if (level.getScale() <= scale + SCALE_TOLERANCE && (match == null || level.getScale() > match.getScale()))
                match = level;
        }
        // Below every level, the lowest one is used and drawn scaled up. The result is null only
        // when no level has been added.
        DetailLevel detailLevel = match != null ? match : lowest;
        if (detailLevel != mCurrentDetailLevel) {
            // The old level is cleared before the switch, so its tiles then read as out of view.
            if (mCurrentDetailLevel != null) mCurrentDetailLevel.clearState();
            mCurrentDetailLevel = detailLevel;
            if (detailLevel != null && mLevelChangeListener != null)
                mLevelChangeListener.onDetailLevelChanged(detailLevel, tileView);
        }
        return detailLevel;
    }
}
