// Stand-in for AndroidPicker (com.utils.picker): county (district).
package com.utils.picker.library.entity;

public class County extends Area {
}
