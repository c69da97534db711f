/*
 * Adds sign-up success carrying the user model and failure carrying error text.
 */
package app.mvp.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView{
    void userRegisteredSuccessfully(SignUpModel user);
    void signUpError(String error);
}
