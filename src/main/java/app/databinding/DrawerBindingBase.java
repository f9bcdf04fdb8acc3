/*
 * Exposes the drawer's NavigationView under two field names, navigationView and navigationMenu,
 * both set to the one reference passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding {
  // views with ids and no variable tags
    public final NavigationView navigationView;

    public final NavigationView navigationMenu;

  public DrawerBindingBase(Object bindingComponent, android.view.View root, NavigationView navigationViewArg) {
    super(bindingComponent, root, 0);
    this.navigationView = navigationViewArg;
        // Alias of navigationView; it is assigned after that field, so it holds the same stored
        // reference.
        this.navigationMenu = this.navigationView;
  }
}
