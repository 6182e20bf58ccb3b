package unnamed;

import java.util.Hashtable;

/**
 * A printable report: title, columns with their spans, the text of each cell and a footer.
 */
public interface ReportModel {
    int getColumnCount();

    String getTableName();

    Hashtable getColumnsMap();

    String getCellText(Object entity, int column);

    int getColumnSpan(int column);

    boolean isSortable();

    String getColumnName(int column);

    String getFooter(int column);
}
