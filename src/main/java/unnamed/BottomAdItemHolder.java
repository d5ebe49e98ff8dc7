package unnamed;

import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {

    public final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long stamp = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem result = this.item;
        long elapsed = System.currentTimeMillis() - stamp;
        if (elapsed > 1739501951595L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
