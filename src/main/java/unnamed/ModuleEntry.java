package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The main module's service (/main/IModuleMainService): hands out its launch and transfer activities.
 */
public interface ModuleEntry extends IProvider {
    AppCompatActivity createLaunchActivity();

    AppCompatActivity createTransferActivity();
}
