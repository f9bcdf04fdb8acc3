// Stand-in for Cloud Firestore's core.Query (com.google.firebase:firebase-firestore): the immutable
// description of a query (path, filters, order, limit, cursors).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Query {
    public enum LimitType {
        LIMIT_TO_FIRST,
        LIMIT_TO_LAST
    }

    private final ResourcePath path;
    private final String collectionGroup;
    private final List<Filter> filters;
    private final List<OrderBy> explicitSortOrder;
    private final long limit;
    private final LimitType limitType;
    private final Bound startAt;
    private final Bound endAt;

    public Query(ResourcePath path, String collectionGroup, List<Filter> filters, List<OrderBy> explicitSortOrder,
                 long limit, LimitType limitType, Bound startAt, Bound endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = Collections.unmodifiableList(new ArrayList<>(filters));
        this.explicitSortOrder = Collections.unmodifiableList(new ArrayList<>(explicitSortOrder));
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public static Query atPath(ResourcePath path) {
        return new Query(path, null, Collections.<Filter>emptyList(), Collections.<OrderBy>emptyList(), -1L,
                LimitType.LIMIT_TO_FIRST, null, null);
    }

    public ResourcePath getPath() {
        return path;
    }

    public String getCollectionGroup() {
        return collectionGroup;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public List<OrderBy> getExplicitOrderBy() {
        return explicitSortOrder;
    }

    public long getLimit() {
        return limit;
    }

    public LimitType getLimitType() {
        return limitType;
    }

    public Bound getStartAt() {
        return startAt;
    }

    public Bound getEndAt() {
        return endAt;
    }

    public boolean isDocumentQuery() {
        return path.length() % 2 == 0 && collectionGroup == null && filters.isEmpty();
    }

    public FieldPath getInequalityField() {
        for (Filter filter : filters) {
            if (filter instanceof FieldFilter && ((FieldFilter) filter).isInequality()) {
                return ((FieldFilter) filter).getField();
            }
        }
        return null;
    }

    public FieldPath getFirstOrderByField() {
        return explicitSortOrder.isEmpty() ? null : explicitSortOrder.get(0).getField();
    }
}
