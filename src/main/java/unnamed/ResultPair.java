package unnamed;

public class ResultPair {
    public ReportLevel first;
    public ReportSource second;

    public ResultPair(ReportLevel first, ReportSource second){
        this.first = first;
        this.second = second;
    }
}
