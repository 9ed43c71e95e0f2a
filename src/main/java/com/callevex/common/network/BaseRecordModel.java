/*
 * Only getters are shown, so records stays a raw List that callers must cast element by element,
 * and fields never set read as null and 0.
 */
package com.callevex.common.network;

import java.util.List;

/**
 * One page of a paged list answer: the page's records and the total number of records.
 */
public class BaseRecordModel {
    private List records;
    private int total;

    public List getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
