/*
 * An immutable event that carries a single integer type, fixed when the event is built.
 */
package orange.light.wallpaper.entity;

public final class OpMain1VideoEvent {

    private final int type;

    public OpMain1VideoEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

}
