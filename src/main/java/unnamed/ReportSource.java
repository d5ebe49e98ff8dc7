package unnamed;

public class ReportSource {
}
