/*
 * A section-list row: the two-argument constructor builds a header row with a title, and the other
 * wraps one DataSetChild as a body row.
 */
package app.gds.one.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 描述：小组内的child
 */

public class DataSetAssistantChildBean extends SectionEntity<DataSetChild> {

    public DataSetAssistantChildBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DataSetAssistantChildBean(DataSetChild dataSetChild) {
        super(dataSetChild);
    }
}
