/*
 * Adds one callback that starts payment from an order model.
 */
package app.mvp.view;

import com.tornevo.core.model.OrderModel;

public interface PaymentView extends BaseView{
    void startPayment(OrderModel model);
}
