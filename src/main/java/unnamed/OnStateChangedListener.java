package unnamed;

public interface OnStateChangedListener {
    public void onStateChanged(boolean isCanUseBackgroundMusic,boolean isCanExportBgs);
}
