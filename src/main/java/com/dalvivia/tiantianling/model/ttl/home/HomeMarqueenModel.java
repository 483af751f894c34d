/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.dalvivia.tiantianling.model.ttl.home;

public class HomeMarqueenModel {
}
