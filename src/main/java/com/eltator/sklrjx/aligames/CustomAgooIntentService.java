/*
 * Registers a push service by subclassing the messaging SDK's AgooIntentService with no changes of
 * its own.
 */
package com.eltator.sklrjx.aligames;

import com.r2.diablo.base.cloudmessage.AgooIntentService;

public class CustomAgooIntentService extends AgooIntentService {
}
