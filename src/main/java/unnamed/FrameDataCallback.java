package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FrameDataCallback {
	public void onFrameData(float width, long height, @NotNull int[] data);
}
