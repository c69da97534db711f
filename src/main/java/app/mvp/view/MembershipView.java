/*
 * Stands alone, with one membership-details call taking course id, jwt and membership strings.
 */
package app.mvp.view;

public interface MembershipView {
    void getMembershipDetails(final String courseId, final String jwt, final String membership);
}
