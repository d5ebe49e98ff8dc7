package unnamed;

import java.util.ArrayList;

public abstract class AbstractTask
        implements Cloneable {

    public ArrayList<TaskListener> listeners = null;

    @Override
    public AbstractTask clone() {
        try {
            AbstractTask copy = (AbstractTask) super.clone();
            ArrayList origList = this.listeners;
            if (origList != null) {
                copy.listeners = new ArrayList<>();
                int size = origList.size();
                for (int i = 0; i < size; i++) {
                    ArrayList l = copy.listeners;
                    l.add(origList.get(i));
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    abstract public boolean isReady();

    public void onPause() {
    }

    public void onResume() {
    }

    public void cancel() {

    }

    public interface TaskListener {
        void onStart(AbstractTask task);

        void onCancel(AbstractTask task);

        void onSuccess(AbstractTask task);

        void onFailure(AbstractTask task);
    }
}
