// Stand-in for the WebRTC native media engine (org.webrtc): a GL program (no GL context here: locations are handed out by name)
package org.webrtc;

import java.util.HashMap;

public class GlShader {
    private final String vertexSource;
    private final String fragmentSource;
    private final HashMap<String, Integer> locations = new HashMap<>();
    private boolean released;

    public GlShader(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public int getAttribLocation(String label) { return location(label); }

    public int getUniformLocation(String label) { return location(label); }

    /**
     * Any name gets the next index starting at 0, so lookups never fail, whereas the library
     * throws when GL finds no such location.
     */
    private int location(String label) {
        if (released) throw new RuntimeException("The program has been released");
        Integer l = locations.get(label);
        if (l == null) locations.put(label, l = locations.size());
        return l;
    }

    public void useProgram() {
        if (released) throw new RuntimeException("The program has been released");
    }

    public void release() { released = true; }
}
