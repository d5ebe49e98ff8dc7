package unnamed;

public class ReportLevel {
}
