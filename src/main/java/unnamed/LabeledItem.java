package unnamed;

public class LabeledItem {

    public int priority;
    public String label;
    public String title;

    public LabeledItem(String title, String label, int priority) {
        this.priority = priority;
        this.label = label;
        this.title = title;
    }

    @Override
    public String toString() {
        long ts = System.currentTimeMillis();
        String prefix = StringDecoder.decode("");
        String mid = "dfveo7/QEbceyIgHkJoOxQ==";
        String result = prefix + label + "'" +
                StringDecoder.decode(mid) +
                title + "'}";
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1739501951609L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
