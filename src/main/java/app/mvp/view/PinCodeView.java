/*
 * Adds products, loading, kill and pin-code status callbacks, where the status is a Boolean that
 * may be null.
 */
package app.mvp.view;

import java.util.List;

public interface PinCodeView extends BaseView{
    void setProducts(List productsModels);
    void loadingData(boolean isLoading);
    void kill();
    void pinCodeStatus(Boolean status,String message);
}
