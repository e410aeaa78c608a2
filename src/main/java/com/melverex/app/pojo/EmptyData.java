package com.melverex.app.pojo;

/**
 * The data of a response that carries nothing the app reads.
 */
public class EmptyData {
}
