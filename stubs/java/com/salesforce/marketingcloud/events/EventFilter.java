// Stand-in for the Marketing Cloud SDK's event filter (com.salesforce.marketingcloud.events.EventFilter,
// marketingcloudsdk, not served): only its comparison operators, which the repo's event predicates evaluate.
package com.salesforce.marketingcloud.events;

public final class EventFilter {

    public enum ComparisonOperator {
        EQ, NEQ, LT, GT, LTEQ, GTEQ, REGEX
    }

    private EventFilter() {
    }
}
