/*
 * Adds one no-argument callback signalling that a rating was submitted.
 */
package app.mvp.view;

public interface RatingView  extends BaseView{
    void ratingSubmitted();
}
