package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One red packet of the red-packet group's row of six, opened or not.
 */
public class RedPacket {
    private static final int COUNT = 6;

    private boolean opened;

    public static List<RedPacket> fetchAll() {
        List<RedPacket> packets = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            packets.add(new RedPacket());
        }
        return packets;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
