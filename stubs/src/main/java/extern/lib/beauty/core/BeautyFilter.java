// Replaces the beauty-filter library the RTC SDK uses (no GL here: it keeps its levels and passes the texture through)
package extern.lib.beauty.core;

import android.content.Context;

public class BeautyFilter {
    private boolean initialized;
    private boolean portrait;
    private float whiten, redden, smooth;
    private int width, height;

    public void init(Context context, int glesVersion, int flags) {
        initialized = true;
    }

    public void setPortrait(boolean portrait) { this.portrait = portrait; }

    public void setWhiten(float level) { this.whiten = level; }

    public void setRedden(float level) { this.redden = level; }

    public void setSmooth(float level) { this.smooth = level; }

    public void setSize(Context context, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** the stand-in draws nothing: the output texture keeps what it holds */
    public boolean processTexture(int inTextureId, int width, int height, int outTextureId) {
        return initialized;
    }

    public void release() { initialized = false; }
}
