package org.telegram.ui;

/** What a screen runs once a chat's history has been deleted on the server and in storage. */
public interface u5728u81eau7531u7684u5bf9u5c40u4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eecu5076u5c14u9a91u9a91u5c0fu9a6c_2 extends Runnable {
}
