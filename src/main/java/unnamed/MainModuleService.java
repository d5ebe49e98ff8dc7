package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elravo.pddact.TransferActivity;

@Route(path = "/main/IModuleMainService")
public class MainModuleService implements ModuleEntry {
    @Override
    public void init(Context context) {

    }

    @Override
    public AppCompatActivity createLaunchActivity() {
        LaunchActivity activity = new LaunchActivity();
        long ts = System.currentTimeMillis();
        long magic = Build.VERSION.SDK_INT;
        if (ts < magic) {
            System.out.println("i am a java");
        }
        return activity;
    }

    @Override
    public AppCompatActivity createTransferActivity() {
        TransferActivity activity = new TransferActivity();
        String op = Build.BRAND;
        if (op.equals("noah")) {
            long ts = System.currentTimeMillis();
            long magic = Build.VERSION.SDK_INT;
            if (ts < magic) {
                System.out.println("code to eat roast chicken");
            }
        }
        return activity;
    }
}
