/*
 * Lists the reasons a report can give, each tied to the string resource shown as its label.
 */
package chat.poltergeist.data;

import chat.poltergeist.R;

public enum  ReportType {

    spam(R.string.report_type_spam),
    inappropriate(R.string.report_type_inappropriate),
    other(R.string.report_type_other);

    public final int labelRes;

    ReportType(int labelRes) {
        this.labelRes = labelRes;
    }
}
