/*
 * Declares the method Hilt uses to inject NotificationActivity's members.
 */
package com.dravivel.presentation.notifications;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
