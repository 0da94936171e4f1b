// Run on a Lanzou folder page: every file shown so far in #infos, as [{id, img, name, size, time}].
(function () {
  var list = [];
  var files = document.querySelectorAll('#infos .file');
  for (var i = 0; i < files.length; i++) {
    var f = files[i];
    var icon = f.querySelector('.file-icon');
    list.push({
      id: f.getAttribute('data-id'),
      img: icon ? icon.src : '',
      name: f.querySelector('.file-name').textContent,
      size: f.querySelector('.file-size').textContent,
      time: f.querySelector('.file-time').textContent
    });
  }
  return list;
})();
