/*
 * An empty class with no fields or methods.
 */
package com.brasazo.pojos;

public class TaskItem {
}
